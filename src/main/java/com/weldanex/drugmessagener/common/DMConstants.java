package com.weldanex.drugmessagener.common;

/**
 * General app constants. The code names none of them, so nothing is declared here.
 */
public interface DMConstants {
}
