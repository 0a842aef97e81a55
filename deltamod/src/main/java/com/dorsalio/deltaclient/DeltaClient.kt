package com.dorsalio.deltaclient

import org.slf4j.Logger
import org.slf4j.LoggerFactory

object DeltaClient {
    val logger: Logger = LoggerFactory.getLogger("deltaclient")
}
