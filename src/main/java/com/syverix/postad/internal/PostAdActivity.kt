package com.syverix.postad.internal

import androidx.appcompat.app.AppCompatActivity

/**
 * Hosts the server-driven post-ad flow's step fragments.
 */
class PostAdActivity : AppCompatActivity()
