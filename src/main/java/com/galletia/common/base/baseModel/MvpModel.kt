/*
 * Marker interface with no members; it bounds the presenters' model type.
 */
package com.galletia.common.base.baseModel

interface MvpModel
