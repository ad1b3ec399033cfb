package com.free.ai.camelvpn.ui.activity;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Captures the nested generic map type so Gson can parse into string-to-map-of-strings at runtime.
 */
public final class AvailabilityActivity$getData$1$1$type$1
              extends TypeToken<Map<String, ? extends Map<String, ? extends String>>> {
}
