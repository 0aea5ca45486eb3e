package com.zentaro.gucciapp.ui.pagecontent

/*
    Marker interface for certain Page Content item types
 */
interface Divided {
}
