/*
 * Reads a text payload from an NFC tag with three APDU commands, takes its T and V parameters, and
 * asks NFCServiceClient to verify them. checkAuthenticity runs this as a cold flow of State
 * values: Loading, then TagFound after the read, then Processed with the service's verdict
 * (NotAuthentic when it answers NOT_AUTHENTIC, Authentic otherwise). A failure ends the flow with
 * NetworkError for JSON conversion errors or GenericError otherwise.
 */
package com.zentaro.nfccore.domain

import co.touchlab.kermit.Logger
import com.zentaro.nfccore.data.remote.NFCServiceClient
import com.zentaro.nfccore.data.remote.model.VerificationResponse
import com.zentaro.nfccore.decodeHex
import io.ktor.serialization.JsonConvertException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

private const val SELECT_FILE_110_APDU = "00A4000C02E11000"
private const val SELECT_NDEF_FILE_APDU = "00A4000C02E10400"
private const val READ_BINARY_APDU = "00B0002236"
private const val NOT_AUTHENTIC = "NOT_AUTHENTIC"

class AuthenticityCheckUseCase(private val client: NFCServiceClient) {

    private val logger = Logger.withTag(AuthenticityCheckUseCase::class.simpleName.toString())

    /**
     * Screens start in Searching before any tag reaches checkAuthenticity.
     */
    fun initialState(): State = State.Searching

    fun checkAuthenticity(tag: NFCTag): Flow<State> = flow {
        run {
            logger.d { "Connecting" }
            emit(State.Loading)
            logger.d { "Connected" }
            val ndef = readNDEF(tag)
            emit(State.TagFound)
            val verificationResponse = obtainVerificationResponse(ndef)
            emit(
                State.Processed(
                    if (verificationResponse.verificationStatus == NOT_AUTHENTIC) Authenticity.NotAuthentic
                    else Authenticity.Authentic(
                        styleCode = verificationResponse.verificationData.styleCode,
                        epc = verificationResponse.verificationData.epc,
                    )
                )
            )
        }
    }.catch { e ->
        if (e is CancellationException || e !is Exception) throw e
        if (e is JsonConvertException) {
            // This check sits before the general one, so JSON conversion failures map to
            // NetworkError rather than GenericError.
            logger.e { "Json $e" }
            emit(State.NetworkError)
        } else {
            logger.e { "Exception $e" }
            emit(State.GenericError)
        }
    }

    /**
     * Both select commands run first and their results are ignored. Only the read payload is used,
     * decoded as UTF-8.
     */
    private suspend fun readNDEF(tag: NFCTag): String {
        logger.d { "readNDEF(command: $tag" }
        tag.sendCommand(SELECT_FILE_110_APDU.decodeHex())
        tag.sendCommand(SELECT_NDEF_FILE_APDU.decodeHex())
        val result = tag.sendCommand(READ_BINARY_APDU.decodeHex())
        logger.d { "Read data result size ${result.payload.size}" }
        return result.payload.decodeToString()
    }

    private suspend fun obtainVerificationResponse(ndef: String): VerificationResponse {
        logger.d { "obtainVerificationResponse(ndef: $ndef)" }
        val parameters = split(ndef)
        val t = parameters[Parameter.T]
        val v = parameters[Parameter.V]
        logger.d { "obtainVerificationResponse(), t: $t v: $v" }
        // If either parameter is missing, a plain Exception is thrown, which checkAuthenticity
        // turns into GenericError.
        if (t == null || v == null) {
            logger.d { "Impossible to parse body" }
            throw Exception()
        }
        val response = client.retrieveData(t, v)
        logger.d { "Response $response" }
        return response
    }

    // Parses "key=value&key=value" pairs, skipping malformed entries.
    private fun split(ndef: String): Map<Parameter, String> {
        return ndef.split("&")
            .map { it.split("=") }
            .filter { it.size == 2 && Parameter.values().any { p -> p.name == it[0].uppercase() } }
            .associate {
                // Keys are uppercased before lookup, and a key matching no Parameter constant
                // is dropped. A pair like a=b=c splits into three parts and is dropped.
                // For duplicate keys, the last value wins.
                Parameter.valueOf(it[0].uppercase()) to it[1]
            }
    }
}
