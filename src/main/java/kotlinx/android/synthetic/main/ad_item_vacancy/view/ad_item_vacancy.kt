// Stand-in for the retired Kotlin Android Extensions accessors of layout ad_item_vacancy:
// one property per view id, looked up with findViewById on the receiver.
package kotlinx.android.synthetic.main.ad_item_vacancy.view

import android.view.View
import tj.somon.somontj.R

val View.vacancyView: tj.somon.somontj.view.VacancyAdView get() = findViewById<tj.somon.somontj.view.VacancyAdView>(R.id.vacancy_view)!!
val View.vacancy_view: tj.somon.somontj.view.VacancyAdView get() = findViewById<tj.somon.somontj.view.VacancyAdView>(R.id.vacancy_view)!!
