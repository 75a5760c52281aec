package com.galletia.main.ui.info

/**
 * Price page of a new project: one row per car type loaded from the server, answered on event 8
 * with event 10 like the edit page.
 */
class ProjectAddRightNullFragment(type: Int = 1, id: String = "0") : ProjectAddRightFragment(type, id, null)
