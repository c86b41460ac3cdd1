/*
 * Holds one custom permission name as a string constant.
 */
package com.zenvezo.scdcg;

public final class Manifest {
  public static final class permission {
    public static final String TT_PANGOLIN = "com.zenvezo.fsdb.openadsdk.permission.TT_PANGOLIN";
  }
}
