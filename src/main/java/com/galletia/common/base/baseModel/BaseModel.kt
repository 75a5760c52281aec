/*
 * Open, empty MvpModel with a no-argument constructor for models to extend.
 */
package com.galletia.common.base.baseModel

open class BaseModel constructor () : MvpModel
