// Stand-in for Play services' Status; only the members the merged library code calls.
package com.google.android.gms.common.api;

public class Status {
}
