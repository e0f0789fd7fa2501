// Stand-in for a scrambled greenDAO internal; only the members the merged library code calls.
package org.greenrobot.greendao;

public class a_2 {
}
