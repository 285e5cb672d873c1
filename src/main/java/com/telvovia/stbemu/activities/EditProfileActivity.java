/*
 * Settings activity that adds nothing; all behavior comes from SettingsActivity.
 */
package com.telvovia.stbemu.activities;

import unnamed.SettingsActivity;

public class EditProfileActivity extends SettingsActivity {}
