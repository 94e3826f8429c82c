/*
 * Axis a touch scroll has locked onto: none yet, horizontal or vertical.
 */
package com.weldanex.drugmessagener.custom_view;

enum ScrollDirection {
    NONE,
    X,
    Y,
}
