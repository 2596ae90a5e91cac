/*
 * Hosts one DealFragment under a white-themed toolbar whose menu opens game search, a
 * trading-notice web page or the play list. The companion start() launches the page, then finishes
 * the instance AppManager reports as current if it is this same activity, so repeated launches do
 * not stack copies.
 */
package com.quasanex.app.huov9.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.quasanex.app.huov7.R
import com.quasanex.app.huov7.http.AppApi
import com.quasanex.app.huov7.ui.WebViewActivity
import com.quasanex.app.huov8.ui.PlayListActivity
import com.quasanex.app.huov8.ui.SearchGameActivity
import com.quasanex.app.huov8.ui.fragment.DealFragment
import com.quasanex.app.huov9.utils.setStatusBar
import com.liang530.manager.AppManager

class AccountTransactionActivity : AppCompatActivity() {

    companion object {
        fun start(context: Context){
            // The new page is requested before the old one is finished. startActivity does not
            // create it at once, so the current activity checked below is still the previous page.
            context.startActivity(Intent(context,AccountTransactionActivity::class.java))
            // 若当前页面已是本页面，则关闭旧的实例
            (AppManager.getAppManager().currentActivity() as? AccountTransactionActivity)?.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before setContentView so the inflated views pick it up.
        setTheme(R.style.WhiteTheme)
        window.setStatusBar(ContextCompat.getColor(this,R.color.white))
        setContentView(R.layout.activity_account_transaction)
        // initViews needs the toolbar from the layout, so it must follow setContentView.
        initViews()
        // replace rather than add leaves exactly one fragment in the container; after recreation
        // the restored one is kept.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fl_account_transaction,DealFragment()).commit()
        }
    }

    private fun initViews(){
        setSupportActionBar(findViewById<Toolbar>(R.id.tb_account_transaction))
        supportActionBar?.run {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow acts exactly like the back key.
        onBackPressed()
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_account_transaction,menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handled items return true; any other id falls through to the superclass.
        when(item.itemId){
            R.id.menu_search -> SearchGameActivity.start(
                this,"gameAccount")
            R.id.menu_attention -> WebViewActivity.start(this,"交易须知",AppApi.getUrl("news/buyNotes"))
            R.id.menu_play -> PlayListActivity.start(this)
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

}
