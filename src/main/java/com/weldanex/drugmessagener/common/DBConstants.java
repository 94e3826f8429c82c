package com.weldanex.drugmessagener.common;

/**
 * Database constants. The table names are used as string literals ("TMasterinfo",
 * "TDrugRemindInfo", ...), so nothing is declared here.
 */
public interface DBConstants {
}
