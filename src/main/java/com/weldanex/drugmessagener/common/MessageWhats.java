package com.weldanex.drugmessagener.common;

/**
 * HandlerManager message codes. The code uses them as int literals (2001 to 2013), so nothing is
 * declared here.
 */
public interface MessageWhats {
}
