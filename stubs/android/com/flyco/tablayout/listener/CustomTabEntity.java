/*
 * Stand-in for FlycoTabLayout (com.flyco.tablayout), which no registry here serves: the members
 * this app calls, written from their callers.
 */
package com.flyco.tablayout.listener;

/**
 * One tab: its title and the icons shown when it is selected and when it is not.
 */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
