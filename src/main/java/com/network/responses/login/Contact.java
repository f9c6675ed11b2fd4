/*
 * A Serializable class with no fields or methods of its own.
 */
package com.network.responses.login;

import java.io.Serializable;

public class Contact implements Serializable {
}
