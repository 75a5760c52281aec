/*
 * Declares a class with no body, supertype or members.
 */
package com.galletia.main.ui.client

class ClientDetailsSetmealFragment
