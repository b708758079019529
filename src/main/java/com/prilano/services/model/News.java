/*
 * A news entry; it carries only the fields every Item has.
 */
package com.prilano.services.model;

public class News extends Item {
}
