package com.zenralix.policy

import android.content.SharedPreferences

/** Preferences of the policy SDK that several processes read; here they read one preferences file. */
class MPSharedPreferences(preferences: SharedPreferences) : SharedPreferences by preferences
