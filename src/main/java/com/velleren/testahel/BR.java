/*
 * Int ids for the bindable names; the app mapper's InnerBrLookup maps 0 and 1 back to them.
 */
package com.velleren.testahel;

/**
 * Ids of the bindable properties and layout variables. item_country's variable country is the
 * only one; 0 stands for all properties.
 */
public class BR {
  public static final int _all = 0;

  public static final int country = 1;
}
