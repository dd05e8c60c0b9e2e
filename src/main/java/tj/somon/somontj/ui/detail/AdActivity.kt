package tj.somon.somontj.ui.detail

import androidx.appcompat.app.AppCompatActivity

class AdActivity : AppCompatActivity() {
}
