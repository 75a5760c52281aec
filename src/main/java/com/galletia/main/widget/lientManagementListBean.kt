/*
 * Declares an empty class with no members or behavior.
 */
package com.galletia.main.widget

class lientManagementListBean
