package edu.evsanix.uatlas.config

import androidx.preference.PreferenceManager
import edu.evsanix.uatlas.R
import edu.evsanix.uatlas.SplashActivity
import edu.evsanix.uatlas.utility.Constants
import edu.evsanix.uatlas.utility.parseArray
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray

class ConfigUtil(internal val activity: SplashActivity) {
    private var configDatabase: ConfigDatabase

    init {
        configDatabase = ConfigDatabase.getInstance(activity)

        if (activity.app.isNetworkAvailable(activity)){
            getConfigData()
        } else {
            getOfflineData()
        }
    }

    private fun getConfigData() {
        GlobalScope.launch(Dispatchers.IO + activity.coroutineExceptionHandler) {
            withContext(Dispatchers.Main, ShowLoadingMap(this@ConfigUtil))

            val app = activity.app
            try {
                //get the config file
                val configFile = URL(Constants.config).readText()
                val configFileJSON: JSONArray? = parseArray(configFile)

                //load the map data if config file is broken
                if (configFileJSON == null) {
                    activity.loadOfflineMapData()
                    return@launch
                }

                for (i in 0 until configFileJSON.length()) {
                    try {
                        val dbSubcategory = configFileJSON.getJSONObject(i)

                        //save and retrieve some stuff from the subcategory
                        val subcategoryName = dbSubcategory.getString("name")
                        val subcategoryURL = dbSubcategory.getString("url")
                        val subcategoryVersion = dbSubcategory.getInt("version")
                        //retrieve config object representing this subcategory in the db, create new config object if none exists
                        val configObject = configDatabase.configDao().findConfigByName(subcategoryName) ?: Config(
                            subcategoryName, subcategoryURL, subcategoryVersion, false
                        ).also {
                            //if db doesn't have this subcategory in it then add dummy subcategory
                            //then the rest of the code will populate the db with the most up to date data
                            configDatabase.configDao().insert(it)
                            activity.app.firstTime = true
                        }

                        //force a refresh when the stored app version number differs
                        val preferences = PreferenceManager.getDefaultSharedPreferences(activity)
                        if(preferences.getInt("appVersionNumber", 0) != 625) {
                            configObject.version = 0
                        }

                        //check if version is different between db and upstream
                        if (configObject.version != subcategoryVersion) {
                            configObject.version = subcategoryVersion
                            configObject.isUpToDate = false

                            //update db version
                            configDatabase.configDao().update(configObject)
                        }
                    } catch (e: Exception) {
                        print(e.message)
                    }
                }
                //the app version is stored once every subcategory has been reset
                PreferenceManager.getDefaultSharedPreferences(activity).edit().also {
                    it.putInt("appVersionNumber", 625)
                    it.apply()
                }

                if (activity.app.firstTime) {
                    withContext(Dispatchers.Main, StartTutorial(this@ConfigUtil))
                }

                withContext(Dispatchers.Main, ProgressToDining(this@ConfigUtil))

                withContext(Dispatchers.Main, ProgressToTours(this@ConfigUtil))

                val tourObject = configDatabase.configDao().findConfigByName(app.tourUtil.dbName)
                if (tourObject != null && !tourObject.isUpToDate) {
                    val data = URL(tourObject.url).readText()
                    val updated = app.tourUtil.getTourData(data)
                    tourObject.isUpToDate = updated
                    //update db data
                    configDatabase.configDao().update(tourObject)
                }

                withContext(Dispatchers.Main, ProgressToMap(this@ConfigUtil))

                val layerQueryObject = configDatabase.configDao().findConfigByName(app.layerQueryUtil.dbName)
                if (layerQueryObject != null && !layerQueryObject.isUpToDate) {
                    val updated = app.layerQueryUtil.getLayerQueries(layerQueryObject.url)
                    layerQueryObject.isUpToDate = updated
                    //update db data
                    configDatabase.configDao().update(layerQueryObject)
                }

                withContext(Dispatchers.Main, ProgressToResources(this@ConfigUtil))

                val resourceObject = configDatabase.configDao().findConfigByName(app.resourceUtil.dbName)
                if (resourceObject != null && (!resourceObject.isUpToDate || app.resourceUtil.resourceDatabase.resourceDao().count() == 0)) {
                    val data = URL(resourceObject.url).readText()
                    val updated = app.resourceUtil.getResourceData(data)
                    resourceObject.isUpToDate = updated
                    //update db data
                    configDatabase.configDao().update(resourceObject)
                }

                withContext(Dispatchers.Main, ProgressToPhonebook(this@ConfigUtil))

                val phonebookObject = configDatabase.configDao().findConfigByName(app.phonebookUtil.dbName)
                if (phonebookObject != null && !phonebookObject.isUpToDate) {
                    val data = URL(phonebookObject.url).readText()
                    val updated = app.phonebookUtil.getPhonebookData(data)
                    phonebookObject.isUpToDate = updated
                    //update db data
                    configDatabase.configDao().update(phonebookObject)
                }

                // the main screen's layers come from the map packages
                activity.loadOfflineMapData(navigate = false)
                if (app.firstTime) {
                    activity.app.finishedLoading = true
                } else {
                    activity.finishedLoading()
                }
            } catch (e: Exception) {
                print(e.message)
                activity.loadOfflineMapData()
            }
        }
    }

    private fun getOfflineData() {
        activity.progressBar.progress = activity.progressBar.progress + 20
        activity.progressText.text = activity.getString(R.string.loading_dining)
        GlobalScope.launch(Dispatchers.IO + activity.coroutineExceptionHandler) {
            //get the config file
            val configFile =
                activity.assets.open("config.json").bufferedReader().use { it.readText() }
            val configFileJSON: JSONArray? = parseArray(configFile)

            //load the map data if config file is broken
            if (configFileJSON == null) {
                activity.loadOfflineMapData()
                return@launch
            }

            for (i in 0 until configFileJSON.length()) {
                try {
                    val dbSubcategory = configFileJSON.getJSONObject(i)

                    //save and retrieve some stuff from the subcategory
                    val subcategoryName = dbSubcategory.getString("name")
                    val subcategoryURL = dbSubcategory.getString("url")
                    val subcategoryVersion = dbSubcategory.getInt("version")
                    //retrieve config object representing this subcategory in the db, create new config object if none exists
                    val configObject = configDatabase.configDao().findConfigByName(subcategoryName)
                        ?: Config(
                            subcategoryName,
                            subcategoryURL,
                            subcategoryVersion,
                            false
                        ).also {
                            //if db doesn't have this subcategory in it then add dummy subcategory
                            //then the rest of the code will populate the db with the most up to date data
                            configDatabase.configDao().insert(it)
                            activity.app.firstTime = true
                        }

                    //check if version is different between db and upstream
                    if (configObject.version != subcategoryVersion) {
                        configObject.version = subcategoryVersion
                        configObject.isUpToDate = false

                        //update db version
                        configDatabase.configDao().update(configObject)
                    }
                } catch (e: Exception) {
                    print(e.message)
                }
            }

            val app = activity.app
            withContext(Dispatchers.Main, ProgressToTours(this@ConfigUtil))

            //refresh tour data if it is out of date
            val tourObject = configDatabase.configDao().findConfigByName(app.tourUtil.dbName)
            if (tourObject != null && !tourObject.isUpToDate) {
                val data =
                    activity.assets.open("tours.json").bufferedReader().use { it.readText() }
                val updated = app.tourUtil.getTourData(data)
                tourObject.isUpToDate = updated

                //update db data
                configDatabase.configDao().update(tourObject)
            }

            withContext(Dispatchers.Main, ProgressToResources(this@ConfigUtil))

            //refresh resource data if it is out of date
            val resourceObject =
                configDatabase.configDao().findConfigByName(app.resourceUtil.dbName)
            if (resourceObject != null && !resourceObject.isUpToDate) {
                val data = activity.assets.open("explore_resources.json").bufferedReader().use { it.readText() }
                val updated = app.resourceUtil.getResourceData(data)
                resourceObject.isUpToDate = updated
                //update db data
                configDatabase.configDao().update(resourceObject)
            }
            withContext(Dispatchers.Main, ProgressToPhonebook(this@ConfigUtil))

            //refresh phonebook data if it is out of date
            val phonebookObject =
                configDatabase.configDao().findConfigByName(app.phonebookUtil.dbName)
            if (phonebookObject != null && !phonebookObject.isUpToDate) {
                val data = activity.assets.open("phonebook.json").bufferedReader().use { it.readText() }
                val updated = app.phonebookUtil.getPhonebookData(data)
                phonebookObject.isUpToDate = updated
                //update db data

                configDatabase.configDao().update(phonebookObject)
            }

            activity.loadOfflineMapData()
        }
    }
}
