package com.weldanex;

public final class R {
}
