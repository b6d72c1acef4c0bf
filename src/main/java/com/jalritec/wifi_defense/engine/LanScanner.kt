/*
 * hosts turns the device's address and prefix into candidate addresses. scan probes those on 32
 * threads, waits, then reads the ARP table and keeps every candidate that either answered or has
 * an entry there. localAddress supplies the starting address and prefix, and macType classifies
 * each MAC. The result follows the order of the hosts list, not the order in which answers came
 * back.
 */
package com.jalritec.wifi_defense.engine

import com.jalritec.wifi_defense.engine.model.DevInfo
import java.io.File
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Finds the devices on the local network: probes every address of the subnet, then takes each address that
 * answered or that the kernel's ARP table knows, with its MAC from that table.
 */
class LanScanner(private val arpTable: File = File("/proc/net/arp"), private val timeoutMs: Int = 300) {

    /** The addresses of the subnet of ip (at most a /24 is probed), without the network, broadcast and ip itself. */
    fun hosts(ip: String, prefixLength: Int): List<String> {
        val prefix = maxOf(prefixLength, 24)
        val address = toInt(ip)
        // An Int shift by 32 acts as a shift by 0, so /32 is handled apart. A /32 or /31 leaves no
        // address between network and broadcast, which gives an empty list.
        val mask = if (prefix >= 32) -1 else (-1 shl (32 - prefix))
        val network = address and mask
        val broadcast = network or mask.inv()
        val list = ArrayList<String>()
        for (host in network + 1 until broadcast) {
            if (host != address) list.add(toText(host))
        }
        return list
    }

    /** IP to MAC of the complete entries of the ARP table. */
    fun readArp(): Map<String, String> {
        val table = HashMap<String, String>()
        // A missing or unreadable table gives an empty map, so scan then relies on probe answers
        // alone.
        if (!arpTable.canRead()) return table
        // drop(1) skips the header row. The columns are IP address, HW type, Flags and HW address,
        // so index 3 is the MAC.
        arpTable.readLines().drop(1).forEach { line ->
            val columns = line.trim().split(Regex("\\s+"))
            // Rows left incomplete by the kernel show the all-zero hardware address and are left
            // out, as are short lines.
            if (columns.size >= 4 && columns[3] != "00:00:00:00:00:00") table[columns[0]] = columns[3]
        }
        return table
    }

    /** Probes the hosts, reporting each address as it is tried and each device as it is found; returns the devices in address order. */
    fun scan(hosts: List<String>, onProbe: (String) -> Unit, onFound: (DevInfo) -> Unit): ArrayList<DevInfo> {
        // Pool threads add to this set concurrently, hence the synchronized wrapper. It is read
        // only once the pool has finished or the wait has run out.
        val reachable = java.util.Collections.synchronizedSet(HashSet<String>())
        val pool = Executors.newFixedThreadPool(32)
        for (host in hosts) {
            pool.execute {
                // onProbe runs on a pool thread, up to 32 at a time, so the callback must cope
                // with parallel calls away from the main thread.
                onProbe(host)
                // Any exception from lookup or probing counts as unreachable, so one bad address
                // cannot stop the others.
                if (runCatching { InetAddress.getByName(host).isReachable(timeoutMs) }.getOrDefault(false)) reachable.add(host)
            }
        }
        pool.shutdown()
        // The wait allows every probe its full timeout back to back, plus 10 s. For example, 253
        // hosts at 300 ms allow 85,900 ms. After that, the merge goes ahead without waiting any
        // longer.
        pool.awaitTermination(hosts.size.toLong() * timeoutMs + 10_000, TimeUnit.MILLISECONDS)
        // Read after the probes, so the table reflects any neighbour entries that were resolved
        // while they ran.
        val arp = readArp()
        val devices = ArrayList<DevInfo>()
        for (host in hosts) {
            val mac = arp[host]
            // A device that ignores the probe can still appear through its ARP entry. A host that
            // answered but has no entry gets an empty MAC and type 0.
            if (host in reachable || mac != null) {
                val device = DevInfo(mac ?: "", host, null, macType(mac), null)
                devices.add(device)
                onFound(device)
            }
        }
        return devices
    }

    companion object {
        /** 1 for a randomised (locally administered) MAC, as phones use; 2 for a maker's MAC; 0 when unknown. */
        @JvmStatic
        fun macType(mac: String?): Int {
            // Parses the first two characters as hex; a shorter, null or non-hex value gives 0.
            // For example, "da" gives 0xda, whose 0x02 bit is set, so 1; "00" gives 2.
            val first = mac?.takeIf { it.length >= 2 }?.substring(0, 2)?.toIntOrNull(16) ?: return 0
            return if (first and 0x02 != 0) 1 else 2
        }

        /** The IPv4 address and prefix length of the first interface that is up and not loopback, or null. */
        @JvmStatic
        fun localAddress(): Pair<String, Int>? {
            // A null interface list is treated as having no interfaces.
            for (networkInterface in NetworkInterface.getNetworkInterfaces()?.toList() ?: emptyList()) {
                if (!networkInterface.isUp || networkInterface.isLoopback) continue
                // Only the interface's first IPv4 address is used, and interfaces with IPv6
                // addresses only are passed over.
                val address = networkInterface.interfaceAddresses.firstOrNull { it.address is Inet4Address } ?: continue
                return Pair(address.address.hostAddress!!, address.networkPrefixLength.toInt())
            }
            return null
        }

        private fun toInt(ip: String): Int = ip.split(".").fold(0) { acc, part -> (acc shl 8) or part.toInt() }

        private fun toText(ip: Int): String = "${ip ushr 24 and 0xff}.${ip shr 16 and 0xff}.${ip shr 8 and 0xff}.${ip and 0xff}"
    }
}
