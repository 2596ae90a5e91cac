// Stand-in for the view properties the kotlin-android-extensions plugin generates for layout
// activity_verified: each is a lookup of the view with that id in the activity.
package kotlinx.android.synthetic.main.activity_verified

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.quasanex.app.huov7.R

/**
 * Each getter calls findViewById on every read, so every access searches the view tree again.
 * Kotlin adds a null check on the result, so reading one before setContentView, or on an activity
 * whose layout lacks the id, throws instead of returning null.
 */
val Activity.tv_titleLeft: TextView get() = findViewById(R.id.tv_titleLeft)
val Activity.tv_titleName: TextView get() = findViewById(R.id.tv_titleName)
val Activity.tv_title_right: TextView get() = findViewById(R.id.tv_title_right)
val Activity.et_verified_name: EditText get() = findViewById(R.id.et_verified_name)
val Activity.et_verified_id_card: EditText get() = findViewById(R.id.et_verified_id_card)
val Activity.rl_versified_phone: RelativeLayout get() = findViewById(R.id.rl_versified_phone)
val Activity.et_verified_phone: EditText get() = findViewById(R.id.et_verified_phone)
val Activity.view_verified_phone: View get() = findViewById(R.id.view_verified_phone)
val Activity.rl_verified_code: RelativeLayout get() = findViewById(R.id.rl_verified_code)
val Activity.et_verified_code: EditText get() = findViewById(R.id.et_verified_code)
/**
 * Declared as TextView, so the lookup also accepts a Button or any other TextView subclass with
 * this id.
 */
val Activity.btn_verified_code: TextView get() = findViewById(R.id.btn_verified_code)
val Activity.view_verified_code: View get() = findViewById(R.id.view_verified_code)
val Activity.btn_verified_submit: Button get() = findViewById(R.id.btn_verified_submit)
