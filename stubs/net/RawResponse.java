// Stand-in for a scrambled library internal; only the members the merged library code calls.
package net;

public class RawResponse {
}
