package com.dortezo.cllibs;

public final class R {
}
