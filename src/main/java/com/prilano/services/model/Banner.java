/*
 * A banner is a plain Item: id, title and picture.
 */
package com.prilano.services.model;

public class Banner extends Item {
}
