/*
 * Callback that passes a tapped day of a month view to its handler as a Date.
 */
package com.talretro.littlestar.listeners;

import java.util.Date;

public interface MonthViewClickListeners {
    public void dateClicked(Date date);
}
