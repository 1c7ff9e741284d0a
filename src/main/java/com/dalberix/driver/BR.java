package com.dalberix.driver;

/**
 * Generated data binding ids; _all, value 0, refers to every bindable property at once.
 */
public class BR {
  public static final int _all = 0;
}
