package com.google.android.play.core.client;

public final class R {

    public static final class style {
        private style() {
        }

        public static int Theme_PlayCore_Transparent = 2131952240;
    }

    private R() {
    }
}
