package com.bridetix.puregold;

/**
 * Ids of the data-binding variables and bindable properties. _all marks a change of every
 * property; activity and adapter are the variables that screens and adapters set.
 */
public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int adapter = 2;
}
