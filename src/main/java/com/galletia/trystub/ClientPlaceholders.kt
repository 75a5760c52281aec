package com.galletia.main.ui.client

// try-branch only: placeholders of the client screens the home part opens (never landed)
class StoredValueActivity : android.app.Activity()
class SetmealMeteringActivity : android.app.Activity()
class VINQueryActivity : android.app.Activity()
