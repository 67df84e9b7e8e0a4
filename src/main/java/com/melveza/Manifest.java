/*
 * Declares the app-specific C2D_MESSAGE permission name as a string constant.
 */
package com.melveza;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.melveza.CleanORamaII.permission.C2D_MESSAGE";
  }
}
