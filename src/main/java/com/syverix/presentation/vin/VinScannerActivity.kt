package com.syverix.presentation.vin

import androidx.appcompat.app.AppCompatActivity

class VinScannerActivity : AppCompatActivity() {
}
