package com.pcpe.adsnetwork;

import java.util.ArrayList;

/**
 * The maker's other apps as fetched for the more-apps list: appLinks[i] is the store link of the
 * app whose icon URL is appIcons[i].
 */
public class AdData {
    public static ArrayList<String> appLinks = new ArrayList<String>();
    public static ArrayList<String> appIcons = new ArrayList<String>();
    public static int selectedIndex;
    public static String selectedLink;
}
