package com.syverix.advert.review.presentation

import androidx.fragment.app.Fragment

class ReviewFlowFragment : Fragment() {
}
