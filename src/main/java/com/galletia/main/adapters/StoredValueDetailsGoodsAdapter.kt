/*
 * Declares StoredValueDetailsGoodsAdapter as a class with no body, supertype or members.
 */
package com.galletia.main.adapters

class StoredValueDetailsGoodsAdapter
