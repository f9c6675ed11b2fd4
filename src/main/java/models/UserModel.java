/*
 * Holds one package-private VideoViewListener field and declares no methods of its own.
 */
package models;

import listener.VideoViewListener;

public class UserModel {
    VideoViewListener videoViewListener;
}
