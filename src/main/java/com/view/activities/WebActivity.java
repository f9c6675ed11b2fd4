/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.view.activities;

public class WebActivity {
}
