/*
 * Empty type passed to directions constructors, which do not read it.
 */
package app.orderdetails.ui;

public class ActionMarker {}
