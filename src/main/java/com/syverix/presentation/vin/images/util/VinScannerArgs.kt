package com.syverix.presentation.vin.images.util

class VinScannerArgs
