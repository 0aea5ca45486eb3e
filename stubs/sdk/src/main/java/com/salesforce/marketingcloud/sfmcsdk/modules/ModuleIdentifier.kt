/*
 * Stand-in for the Salesforce Marketing Cloud SDK's module ids (no registry serves that SDK): the key
 * of a profile id given to SFMCSdk.identity.setProfileId.
 */
package com.salesforce.marketingcloud.sfmcsdk.modules

enum class ModuleIdentifier { PUSH }
