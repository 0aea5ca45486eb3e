/*
 * Holds compile-time string constants, one for each environment. Being const val, their text is
 * inlined wherever they are used.
 */
package com.zentaro.push_notifications

object Constants {
    const val SALESFORCE_SENDER_PROD = "QUFBQWIySy1FNTA6QVBBOTFiR1NIbjR0eW15MklFWkFUemZua3gwNDlnQmxnVG5WUzMtck5qY3VSMTR4MTFNR1hNRGpoOE9CTWVOYkVxVHE0TGVZbXBnOVhnTUxyWm0xZFJvVzQyTkU0M0RFRkR2Vmd5c2UycEowVHZMVzB6NG9mZ2VnT2twM2dWYVFIVzBDczZYVjZ1Q0U="
    const val SALESFORCE_SENDER_QA = "QUFBQWIySy1FNTA6QVBBOTFiR1NIbjR0eW15MklFWkFUemZua3gwNDlnQmxnVG5WUzMtck5qY3VSMTR4MTFNR1hNRGpoOE9CTWVOYkVxVHE0TGVZbXBnOVhnTUxyWm0xZFJvVzQyTkU0M0RFRkR2Vmd5c2UycEowVHZMVzB6NG9mZ2VnT2twM2dWYVFIVzBDczZYVjZ1Q0U="
}
