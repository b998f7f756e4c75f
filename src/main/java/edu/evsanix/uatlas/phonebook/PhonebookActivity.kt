/*
 * Shows a two-level phonebook: first every group stored in the Room database plus a final "A-Z
 * Index" row that opens a web page, then, once a group is picked, that group's contacts with their
 * numbers, where tapping one opens the dialer. Which level is on screen depends only on
 * selectedGroup. updateUI rebuilds the list adapter from allGroups or contacts to match it.
 * Database reads run in IO coroutines and switch to Main before touching views. The toolbar's up
 * button goes back from contacts to groups, or closes the screen at the group level.
 */
package edu.evsanix.uatlas.phonebook

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import edu.evsanix.uatlas.BaseActivity
import edu.evsanix.uatlas.R
import edu.evsanix.uatlas.utility.DataTypes
import edu.evsanix.uatlas.utility.GeneralListAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PhonebookActivity : BaseActivity() {
    /**
     * Assigned only inside onCreate's background coroutine, so onItemClicked's database read needs
     * that load to have run first.
     */
    private lateinit var phonebookDatabase: PhonebookDatabase
    /**
     * Null means the group list is shown. Non-null means that group's contacts are shown and
     * clicks dial numbers.
     */
    private var selectedGroup: PhonebookGroup? = null
    private var allGroups: ArrayList<PhonebookGroup> = ArrayList()
    private var contacts: ArrayList<PhonebookItem> = ArrayList()
    lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layer_view)
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        // Room queries are run on the IO dispatcher rather than the main thread, and failures go
        // to coroutineExceptionHandler.
        GlobalScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            phonebookDatabase = PhonebookDatabase.getInstance(this@PhonebookActivity)
            val groups = phonebookDatabase.phonebookDao().getAll()
            allGroups = ArrayList(groups)
            selectedGroup?.let {
                val selectedContacts =
                    phonebookDatabase.phonebookDao().findPhonebookItemByGroupName(it.name)
                contacts = selectedContacts.phonebookItems
            }
            // Views and the toolbar are touched only after switching back to the main thread.
            withContext(Dispatchers.Main) {
                updateUI()
                toolbar.title = selectedGroup?.name ?: "Phonebook"
            }
        }
    }

    /**
     * Treats position as an index into the rows updateUI built. At group level, indices below
     * allGroups.size are groups and allGroups.size itself is the A-Z row. With 3 groups, position
     * 3 opens the browser and position 1 loads allGroups[1].
     */
    fun onItemClicked(position: Int) {
        if (selectedGroup == null) {
            // The entry after the last group links to the online A-Z index
            if (position == allGroups.size) {
                logEvent(
                    "phonebook_list",
                    "phonebook_website",
                    "A-Z Index"
                )
                val browserIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://directory.evsanix.edu/index"))
                startActivity(browserIntent)
                return
            }
            GlobalScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
                // The group is recorded before the query, so updateUI and later clicks see the
                // contact level.
                selectedGroup = allGroups[position]
                val selectedContacts =
                    phonebookDatabase.phonebookDao()
                        .findPhonebookItemByGroupName(selectedGroup!!.name)
                contacts = selectedContacts.phonebookItems
                logScreen("phonebook_" + selectedGroup!!.name)
                withContext(Dispatchers.Main) {
                    toolbar.title = selectedGroup!!.name
                    updateUI()
                }
            }
        } else {
            // contacts keeps the same order updateUI used for the rows, so position picks the
            // tapped contact.
            logEvent(
                "phonebook_" + selectedGroup!!.name,
                "phonebook_call",
                contacts[position].phonebookName
            )
            // ACTION_DIAL only fills in the number in the dialer; the user still places the call.
            val dialIntent =
                Intent(Intent.ACTION_DIAL, Uri.parse("tel:${contacts[position].number}"))
            startActivity(dialIntent)
        }
    }

    private fun updateUI() {
        val secondList = findViewById<RecyclerView>(R.id.layerListItem2)
        secondList.visibility = View.GONE
        val recyclerView = findViewById<RecyclerView>(R.id.layerListItem)
        recyclerView.visibility = View.VISIBLE
        // A new adapter is built on every call, with icon rows for groups or name/number rows for
        // contacts.
        recyclerView.adapter = if (selectedGroup == null) {
            val listData = ArrayList<Pair<String, Int>>()
            allGroups.forEach {
                listData.add(Pair(it.name, R.drawable.layers_chevron))
            }
            // Appended last so its index equals allGroups.size, the case onItemClicked checks for.
            listData.add(Pair("A-Z Index", R.drawable.layers_external_link))
            GeneralListAdapter(
                listData,
                DataTypes.STRING_ICON,
                this,
                R.layout.recycler_text
            )
        } else {
            val listData = ArrayList<Pair<String, String>>()
            contacts.forEach {
                listData.add(Pair(it.phonebookName, it.number))
            }
            GeneralListAdapter(
                listData,
                DataTypes.STRING_PAIR,
                this,
                R.layout.recycler_with_detail_below
            )
        }
        (recyclerView.adapter as GeneralListAdapter).notifyDataSetChanged()
        recyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // At contact level, up clears the selection and redraws the group list without
                // reloading groups.
                if (selectedGroup != null) {
                    selectedGroup = null
                    toolbar.title = "Phonebook"
                    updateUI()
                } else {
                    finish()
                }
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen name for whichever level is showing each time the activity resumes.
        logScreen(
            if (selectedGroup == null) "phonebook_list" else "phonebook_${selectedGroup!!.name}"
        )
    }
}
