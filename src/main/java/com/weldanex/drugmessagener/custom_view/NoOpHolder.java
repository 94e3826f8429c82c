/*
 * Empty class with no fields or methods.
 */
package com.weldanex.drugmessagener.custom_view;

class NoOpHolder {}
