package com.app.freedomotpview;

public final class BuildConfig {
}
