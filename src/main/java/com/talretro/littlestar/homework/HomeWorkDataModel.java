/*
 * Holds a day string and a date string, both set once through the constructor.
 */
package com.talretro.littlestar.homework;

public class HomeWorkDataModel {
    String date;
    String day;

    public HomeWorkDataModel(String day, String date) {
        this.day = day;
        this.date = date;
    }
}
