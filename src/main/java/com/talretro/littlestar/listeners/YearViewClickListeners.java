/*
 * Callback for a date chosen in a year view, passed as separate year, month and day numbers.
 */
package com.talretro.littlestar.listeners;

public interface YearViewClickListeners  {

    public void dateClicked(int year, int month,int day);
}
