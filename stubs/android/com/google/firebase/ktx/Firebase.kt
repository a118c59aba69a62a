// Stand-in for the Firebase Kotlin extensions: the Firebase object the extension properties hang on.
package com.google.firebase.ktx

object Firebase
