package com.weldanex.drugmessagener.common;

/**
 * Intent and Bundle keys. The code uses them as string literals ("KEY_INDEX", "KEY_TYPE", ...), so
 * nothing is declared here.
 */
public interface ExtraKeys {
}
