/*
 * The ebook and video reply, whose output is a list of Content.
 */
package com.prilano.services.model;

public class Contents extends Reply<Content> {
}
